// Stand-in for a Firebase listener type under the invented name the code calls (Firebase is not served): no members are called.
package com.google.firebase.storage;

public class e_2 {
}
