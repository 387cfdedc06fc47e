/*
 * Exposes the ApiService methods under this interface without adding any.
 */
package app.network;

import app.network.api.ApiService;

public interface UserComponent extends ApiService {
}
