// Stand-in (type only) for an outside holder under the invented name the code calls.
package pages;

public class PageViewHolder {
}
