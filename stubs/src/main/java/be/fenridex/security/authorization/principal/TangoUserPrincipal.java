/*
 * Stand-in for the sign-in framework's principal classes (be.fenridex.security.authorization.principal),
 * which can't be had: a user signed in through RACF. Only the members this project calls.
 */
package be.fenridex.security.authorization.principal;

public class TangoUserPrincipal extends UserPrincipal
{
    private static final long serialVersionUID = 1L;

    /**
     * @param username login name
     * @param officeId office of the user (RacfAuthenticationManager passes the login); nothing
     *            in this project reads it back
     */
    public TangoUserPrincipal(String username, String officeId)
    {
        super(username);
    }
}
