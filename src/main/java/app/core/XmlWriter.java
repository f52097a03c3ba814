/*
 * DOM-based contract: the parse and read methods each take a Node and return a value, getTag
 * returns a tag string, and the four write methods each take a Node, a track, waypoint, route or
 * metadata record, and the owning Document.
 */
package app.core;

import com.syneno.bdr.comm.utils.gpx.beans.Route;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public interface XmlWriter {
    Object parseValue(Node node);

    Object parseNode(Node node);

    Object readNode(Node node);

    String getTag();

    Object parseChildren(Node node);

    void writeTrack(Node node, SearchResult searchResult, Document document);

    void writeWaypoint(Node node, ExerciseRecord exerciseRecord, Document document);

    void writeRoute(Node node, Route record, Document document);

    void writeMetadata(Node node, TrackData exerciseMetadata, Document document);
}
