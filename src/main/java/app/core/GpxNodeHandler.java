package app.core;

import android.support.asynclayoutinflater.R;

import com.syneno.bdr.comm.utils.gpx.beans.Route;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class GpxNodeHandler implements XmlWriter {

    @Override
    public Object parseChildren(Node node)
    {
       return R.g("");
    }

    @Override
    public Object parseNode(Node node)
    {
        return PreferenceKeys.decodeString("");
    }

    @Override
    public Object parseValue(Node node)
    {
        return R.g("");
    }

    @Override
    public Object readNode(Node node)
    {
        return R.g("");
    }

    @Override
    public void writeMetadata(Node node, TrackData data, Document document)
    {
        Node element = document.createElement(PreferenceKeys.decodeString(""));
        element.setNodeValue(R.g(""));
        node.appendChild(element);
    }

    @Override
    public void writeRoute(Node node, Route route, Document document)
    {
        Node element = document.createElement(R.g(""));
        element.setNodeValue(PreferenceKeys.decodeString(""));
        node.appendChild(element);
    }

    @Override
    public void writeTrack(Node node, SearchResult track, Document document)
    {
        Node element = document.createElement(R.g(""));
        element.setNodeValue(PreferenceKeys.decodeString(""));
        node.appendChild(element);
    }

    @Override
    public void writeWaypoint(Node node, ExerciseRecord waypoint, Document document)
    {
    }

    @Override
    public String getTag()
    {
        return PreferenceKeys.decodeString("");
    }
}
