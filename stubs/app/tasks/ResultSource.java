// Stand-in for an outside merged result holder under the invented name the code calls (app.tasks.ResultSource).
package app.tasks;

public interface ResultSource {
    Object getResult();
}
