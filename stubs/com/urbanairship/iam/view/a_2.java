// Stand-in for an Airship in-app view helper under the invented name the code calls (com.urbanairship.iam.view.a_2):
// the top inset it starts from.
package com.urbanairship.iam.view;

public final class a_2 {
    public int a;
}
