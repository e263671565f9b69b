/*
 * Authenticates a login name and password by writing them into a copybook request and sending it
 * through the message service as a "getAuthentication" transaction. It then decodes the reply into
 * the same bean. getUser refuses inputs over ten characters before any request is made. A return
 * code of "0000" yields an AuthData whose name is the login and whose office id is its upper-case
 * form. A rejection still returns OK status with an empty message list and a null result, so
 * callers must test the result for null.
 */
package be.fenridex.security.authentication.providers.racf;

import be.pv.common.service.messageservice.IMessageService;
import be.pv.common.service.messageservice.Message;

import com.fenridex.easy.service.ServiceResult;
import com.fenridex.easy.service.ServiceStatus;
import com.fenridex.easy.service.authservice.AuthData;
import com.fenridex.easy.service.authservice.IAuthData;
import com.fenridex.easy.service.authservice.IAuthService;
import com.fenridex.jib.CopyBookList;
import com.fenridex.jib.CpyBeanAMapper;
import com.fenridex.jib.ICopybookRepository;

import java.util.Collections;

/**
 * implementation of the {@link IAuthService} that retrieves the profiles from racf.
 */
public class RacfAuthService implements IAuthService {

	private IMessageService ms;
	private ICopybookRepository repository;
	private CpyBeanAMapper mapper;

	/**
	 * Default constructor.
	 * @param ms message service
	 * @param repository copybook repository
	 */
	public RacfAuthService(final IMessageService ms, final ICopybookRepository repository) {
		this.ms = ms;
		this.repository = repository;
		this.mapper = new CpyBeanAMapper();
	}

	/**
	 * Fetches a user from the racf.
	 * {@inheritDoc}
	 */
	@Override
	public ServiceResult<IAuthData> getUser(final String loginName, final String password) {
		boolean authorized;
		// Either value longer than ten characters is refused without contacting the service, so an
		// eleven-character password gives false; a null argument throws NullPointerException here.
		if (loginName.length() > 10 || password.length() > 10) {
			authorized = false;
		} else {
			authorized = doAuthenticationRequest(loginName, password);
		}

		AuthData user;
		if (authorized) {
			user = new AuthData();
			user.setName(loginName);
			user.setOfficeId(loginName.toUpperCase());
		} else {
			user = null;
		}
		// Status is OK on both paths; only the null user marks a rejected login.
		return new ServiceResult<IAuthData>(ServiceStatus.OK, Collections.emptyList(), user);
	}

	private boolean doAuthenticationRequest(final String loginName, final String password) {
		GetAuthenticationCpy getAuthenticationCpy = new GetAuthenticationCpy();

		getAuthenticationCpy.setUser(loginName);

		getAuthenticationCpy.setPassword(password);

		// The input and output layouts are looked up by name in the repository and must both exist
		// there.
		CopyBookList getAuthenticationIn = this.repository.get("getAuthenticationIn");
		String cpy = this.mapper.bean2Cpy(getAuthenticationCpy, getAuthenticationIn);
		Message message = new Message("EASY_GENERAL");
		message.putProperty("transactionId", "getAuthentication");
		message.putProperty("dbStore", "false");
		message.setText(cpy);
		String response = this.ms.transmitMessage(message);
		CopyBookList getAuthenticationOut = this.repository.get("getAuthenticationOut");
		// The reply is decoded into the same bean that built the request, so getCpyReturn reads
		// the returned code.
		this.mapper.cpy2Bean(response, getAuthenticationCpy, getAuthenticationOut);

		//user is only accepted if return = 0000.
		boolean authorized = "0000".equals(getAuthenticationCpy.getCpyReturn());
		return authorized;
	}
}
