// Stand-in for Firebase Storage's task under the invented name the code calls (Firebase is not served): a is its sync lock.
package com.google.firebase.storage;

public class u_2 {
    public final Object a = new Object();
}
