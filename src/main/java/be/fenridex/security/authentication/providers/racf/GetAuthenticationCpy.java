package be.fenridex.security.authentication.providers.racf;

import com.fenridex.easy.service.internal.cpy.TransactionCpy;
import com.fenridex.jib.CpyBeanAMapper.CpyMap;

/**
 * Request/reply bean of the racf password check: user and password are written to the request,
 * the reply only brings the return code and reason.
 */
public class GetAuthenticationCpy extends TransactionCpy {

	@CpyMap(path = ".user")
	private String user;

	@CpyMap(path = ".password")
	private String password;

	public String getUser() {
		return user;
	}

	public void setUser(final String user) {
		this.user = user;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(final String password) {
		this.password = password;
	}
}
