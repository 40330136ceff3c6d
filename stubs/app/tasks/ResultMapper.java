// Stand-in for an outside merged result mapper under the invented name the code calls (app.tasks.ResultMapper).
package app.tasks;

public interface ResultMapper {
    Object map(ResultSource source);
}
