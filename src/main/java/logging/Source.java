package logging;

/** A named log source (QueueLogger takes its name). */
public class Source {
    public String name;
}
