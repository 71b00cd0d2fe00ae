/*
 * Holds an HttpRequest as client and an HttpResponse as config together.
 */
package app.model

import http.HttpRequest
import http.HttpResponse

class ServiceBundle(val client: HttpRequest, val config: HttpResponse)
