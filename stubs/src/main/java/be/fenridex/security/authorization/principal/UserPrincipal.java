/*
 * Stand-in for the sign-in framework's principal classes (be.fenridex.security.authorization.principal),
 * which can't be had: the signed-in user. Only the members this project calls.
 */
package be.fenridex.security.authorization.principal;

import java.io.Serializable;
import java.security.Principal;

public class UserPrincipal implements Principal, Serializable
{
    private static final long serialVersionUID = 1L;

    private final String username;

    public UserPrincipal(String username)
    {
        this.username = username;
    }

    /** The login name. */
    public String getName()
    {
        return username;
    }

    public String toString()
    {
        return username;
    }
}
