package app.core;

/**
 * 빈 마커 클래스
 */
public class EmptyMarker {
    public EmptyMarker() {
    }
}
