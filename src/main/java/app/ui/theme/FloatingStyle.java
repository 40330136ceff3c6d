/*
 * Floating display style shared through INSTANCE; equals accepts any FloatingStyle and hashCode is
 * constant, so a copy made by deserializing still equals INSTANCE.
 */
package app.ui.theme;

public final class FloatingStyle extends Style {
    
    public static final app.ui.theme.FloatingStyle INSTANCE = new FloatingStyle();
    
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FloatingStyle)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        return -984102214;
    }
    
    @Override
    public final String toString() {
        return "Floating";
    }
}
