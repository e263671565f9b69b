/*
 * Stand-in for the sign-in framework's token (be.fenridex.security.authentication), which can't be had:
 * a Spring Security authentication holding a UserPrincipal and its password. Only the members this
 * project calls.
 */
package be.fenridex.security.authentication;

import be.fenridex.security.authorization.principal.UserPrincipal;

import org.springframework.security.GrantedAuthority;
import org.springframework.security.providers.AbstractAuthenticationToken;

public class FenridexAuthenticationToken extends AbstractAuthenticationToken
{
    private static final long serialVersionUID = 1L;

    private final UserPrincipal principal;
    private final String credentials;

    public FenridexAuthenticationToken(UserPrincipal principal, String credentials)
    {
        super(new GrantedAuthority[0]);
        this.principal = principal;
        this.credentials = credentials;
    }

    public Object getCredentials()
    {
        return credentials;
    }

    public Object getPrincipal()
    {
        return principal;
    }
}
