/*
 * Holds one static HashMap shared by all code through the class.
 */
package app.async;

import java.util.HashMap;

abstract public class ResultCache {
    public final static HashMap cache = new HashMap();

}
