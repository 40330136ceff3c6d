/*
 * Names the four phases of a show and hide transition: two in progress and two settled.
 */
package app.search.ui;

public enum TransitionState {
    HIDING,
    HIDDEN,
    SHOWING,
    SHOWN
}
