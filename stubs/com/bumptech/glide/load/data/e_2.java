// Stand-in for Glide's DataFetcher under the invented name the code calls (Glide is not served).
package com.bumptech.glide.load.data;

public interface e_2 {
}
