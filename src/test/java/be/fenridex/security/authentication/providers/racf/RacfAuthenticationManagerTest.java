package be.fenridex.security.authentication.providers.racf;

import be.fenridex.security.authentication.FenridexAuthenticationToken;
import be.fenridex.security.authorization.principal.TangoUserPrincipal;
import be.fenridex.security.authorization.principal.UserPrincipal;

import com.fenridex.easy.service.ServicesCommonJUnitObviaMock;

import org.junit.Assert;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.Authentication;
import org.springframework.security.BadCredentialsException;
import org.springframework.security.providers.AuthenticationProvider;
import org.springframework.security.providers.ProviderManager;
import org.springframework.security.providers.UsernamePasswordAuthenticationToken;

/**
 * Sign-in through the authentication manager of the context; the mainframe answers from
 * mock/replay/auth.xml (racfuser01 accepted, racfuser02 and racfuser03 refused).
 */
public class RacfAuthenticationManagerTest extends ServicesCommonJUnitObviaMock {

	@Autowired
	private ProviderManager authenticationManager;

	@Test
	public void testAccepted() {
		Authentication result = authenticationManager.authenticate(token("racfuser01", "secret1"));
		Assert.assertTrue(result.isAuthenticated());
		Assert.assertTrue(result.getPrincipal() instanceof TangoUserPrincipal);
		Assert.assertEquals("racfuser01", result.getName());
		Assert.assertEquals("secret1", result.getCredentials());
	}

	@Test
	public void testRefused() {
		assertRefused("racfuser02", "wrong2");
		// Any reply other than 0000 refuses, not only 9000/NOTAUTOR.
		assertRefused("racfuser03", "secret3");
		assertRefused("", "secret1");
		// Cut to 10 characters this login would be racfuser01, whom the mainframe accepts: a refusal
		// means the request was never sent.
		assertRefused("racfuser01X", "secret1");
	}

	@Test
	public void testSupports() {
		AuthenticationProvider provider = (AuthenticationProvider) authenticationManager.getProviders().get(0);
		Assert.assertTrue(provider.supports(FenridexAuthenticationToken.class));
		Assert.assertFalse(provider.supports(UsernamePasswordAuthenticationToken.class));
	}

	private static FenridexAuthenticationToken token(final String login, final String password) {
		return new FenridexAuthenticationToken(new UserPrincipal(login), password);
	}

	private void assertRefused(final String login, final String password) {
		try {
			authenticationManager.authenticate(token(login, password));
			Assert.fail(login + " signed in");
		} catch (BadCredentialsException e) {
			// refused
		}
	}
}
