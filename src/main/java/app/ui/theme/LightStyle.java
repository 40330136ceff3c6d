/*
 * Light display style shared through INSTANCE; every LightStyle equals every other and hashes to
 * one constant, so deserialized copies match INSTANCE.
 */
package app.ui.theme;

public final class LightStyle extends Style {
    
    public static final app.ui.theme.LightStyle INSTANCE = new LightStyle();
    
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LightStyle)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        return 221089506;
    }
    
    @Override
    public final String toString() {
        return "Light";
    }
}
