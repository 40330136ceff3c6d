package app.ui.theme;

import java.io.Serializable;

// Base type of the display styles (Light, Floating)
public abstract class Style implements Serializable {
}
