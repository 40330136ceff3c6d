// Stand-in for Material's ViewUtils.OnApplyWindowInsetsListener under the invented name the code calls: h(view, insets, initial padding).
package df;

public interface n0_2 {
    androidx.core.view.WindowInsetsCompat h(android.view.View view, androidx.core.view.WindowInsetsCompat insets, xb.k_2 initialPadding);
}
