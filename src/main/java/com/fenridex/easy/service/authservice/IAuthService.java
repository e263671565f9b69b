/*
 * Resolves a token and an office id into user data wrapped in a ServiceResult.
 */
package com.fenridex.easy.service.authservice;

import com.fenridex.easy.service.ServiceResult;

public interface IAuthService
{
    public ServiceResult<IAuthData> getUser(String token, String officeId) throws AuthServiceException;
}
