// Stand-in for the merged class the code calls as atv_ads_framework.w1_2 (an invented name): the code so far
// only names the type (ImageCache.canCache's argument).
package com.google.android.gms.internal.atv_ads_framework;

public class w1_2 {
}
