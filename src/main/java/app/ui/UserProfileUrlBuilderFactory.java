/*
 * Supplies a newly built UserProfileUrlBuilder on each get call.
 */
package app.ui;

public final class UserProfileUrlBuilderFactory implements eo.c {
    @Override
    public final Object get() {
        return new UserProfileUrlBuilder();
    }
}
