// Stand-in for a Cast SDK client under the invented name the code calls (not served): y gives its service connection.
package tc;

public class w_2 {
    public final f_2 service = new f_2();

    public Object y() {
        return service;
    }
}
