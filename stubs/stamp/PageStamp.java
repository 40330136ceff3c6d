// Stand-in (type only) for the page stamp an OMID session is built with, under the invented name the code calls (the OMID
// SDK is not served); no member of it is called.
package stamp;

public class PageStamp {
}
