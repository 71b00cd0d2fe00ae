// Stands in for the QQ open SDK's auth session (not served): the token and the login agent.
package com.tencent.connect.auth;

public class QQAuth {
    public final QQToken token = new QQToken();
    public final AuthAgent authAgent = new AuthAgent();
}
