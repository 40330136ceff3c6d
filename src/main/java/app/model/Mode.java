package app.model;

/** The conversation style's mode (RegularMode names Regular). */
public enum Mode {
    Regular
}
