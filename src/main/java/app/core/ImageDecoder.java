package app.core;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

/** Reads a downloaded GPX file into a TrackData (waypoints and tracks); also a decoder stand-in holder. */
public class ImageDecoder {

    public TrackData decode(InputStream stream) throws Exception {
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(stream);
        TrackData data = new TrackData();
        NodeList waypoints = document.getElementsByTagName(decode(""));
        for (int i = 0; i < waypoints.getLength(); i++) {
            data.addWaypoint(readPoint((Element) waypoints.item(i)));
        }
        NodeList tracks = document.getElementsByTagName(decode(""));
        for (int i = 0; i < tracks.getLength(); i++) {
            Element trackElement = (Element) tracks.item(i);
            SearchResult track = new SearchResult();
            track.setTitle(childText(trackElement, decode("")));
            ArrayList<ExerciseRecord> points = new ArrayList<ExerciseRecord>();
            NodeList trackPoints = trackElement.getElementsByTagName(decode(""));
            for (int j = 0; j < trackPoints.getLength(); j++) {
                points.add(readPoint((Element) trackPoints.item(j)));
            }
            track.setEntries(points);
            data.addPoint(track);
        }
        return data;
    }

    private static ExerciseRecord readPoint(Element element) {
        ExerciseRecord point = new ExerciseRecord();
        // TrackData.getLatLngs() reads the latitude from totalDistance and the longitude from pace
        point.setTotalDistance(Double.valueOf(element.getAttribute(decode(""))));
        point.setPace(Double.valueOf(element.getAttribute(decode(""))));
        point.setName(childText(element, decode("")));
        return point;
    }

    private static String childText(Element element, String tag) {
        NodeList children = element.getElementsByTagName(tag);
        return children.getLength() == 0 ? null : children.item(0).getTextContent();
    }

    /** Decoder stand-ins: the strings were blanked, so the argument is handed back. */
    public static String decode(String s) {
        return s;
    }

    public static String decodeString(String s) {
        return s;
    }
}
