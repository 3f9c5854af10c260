// Stand-in for Facebook Login's LoginLogger: nothing is logged, since no Facebook login runs here.
package com.facebook.login;

public class LoginLogger {
}
