/*
 * Empty serializable base type with only a no-argument constructor.
 */
package app.model;

import java.io.Serializable;

public abstract class ModeBase implements Serializable {
    public ModeBase() {
    }
}
