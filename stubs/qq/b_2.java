// Stand-in for SLF4J's Logger under the invented name the code calls (qq.b_2): the same interface; qq.d hands out
// loggers of this type that hand every call on to the real org.slf4j logger.
package qq;

public interface b_2 extends org.slf4j.Logger {
}
