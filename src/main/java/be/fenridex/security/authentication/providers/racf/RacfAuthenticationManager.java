package be.fenridex.security.authentication.providers.racf;

import be.fenridex.security.authentication.FenridexAuthenticationToken;
import be.fenridex.security.authorization.principal.TangoUserPrincipal;
import be.fenridex.security.authorization.principal.UserPrincipal;

import com.fenridex.easy.service.ServiceResult;
import com.fenridex.easy.service.authservice.IAuthData;
import com.fenridex.easy.service.authservice.IAuthService;

import org.springframework.security.Authentication;
import org.springframework.security.AuthenticationException;
import org.springframework.security.BadCredentialsException;
import org.springframework.security.providers.AuthenticationProvider;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * A racf authentication manager using an {@link IAuthService} to authenticate.
 */
public class RacfAuthenticationManager implements AuthenticationProvider {

	/** The User Service. */
	private IAuthService authService;

	/**
	 * Constructor.
	 * @param authService an {@link IAuthService}
	 */
	public RacfAuthenticationManager(final IAuthService authService) {
		Assert.notNull(authService, "user service");
		this.authService = authService;
	}
	/**
	 * Authenticate a user with the racf.
	 * @param authentication
	 *            contains passed in username and password
	 * @return a new authenticated token in case of success
	 * @throws AuthenticationException
	 *             if authentication is not successful
	 */
	public Authentication authenticate(final Authentication authentication) throws AuthenticationException {
		FenridexAuthenticationToken userToken = (FenridexAuthenticationToken) authentication;
		String username = userToken.getName();

		if (!StringUtils.hasLength(username)) {
			throw new BadCredentialsException("empty username");
		}

		String password = (String) authentication.getCredentials();
		ServiceResult<IAuthData> result = this.authService.getUser(username, password);
		if (!result.getStatus().isOk()) {
			throw new BadCredentialsException("error from user service: " + result.getMessages());
		} else {
			IAuthData user = result.getResult();
			if (user != null) {
				UserPrincipal userPrincipal = new TangoUserPrincipal(username, username);
				FenridexAuthenticationToken newAuthentication = new FenridexAuthenticationToken(userPrincipal, password);
				newAuthentication.setAuthenticated(true);
				return newAuthentication;
			} else {
				throw new BadCredentialsException(
						"authentication error from user service: user not found or wrong password");
			}
		}
	}

	/**
	 * Returns true if the AuthenticationProvider supports the given
	 * Authentication.getClass.
	 * @param authentication
	 *            class type
	 * @return true if supports the authentication class type
	 */
	@SuppressWarnings("rawtypes")
	public boolean supports(Class authentication) {
		return (FenridexAuthenticationToken.class.isAssignableFrom(authentication));
	}

}
