package app.model;

/** The conversation style's action kind (RegularMode names Regular). */
public enum Action {
    Regular
}
