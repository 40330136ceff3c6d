// Stand-in for a unit of the recommendation widget plugin (com.velronix.a_2; not served): keeps the value its module hands it.
package com.velronix;

public class a_2 {
    public double value;
}
