// Stand-in for the listener type (an outside library's compiled name u3.e_2) that CastSourcesMapper2.register takes; no member of it is called.
package u3;

public interface e_2 {
}
