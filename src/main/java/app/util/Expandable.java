package app.util;

// Marker interface for holders that are scrolled when a collapse animation ends.
public interface Expandable {
}
