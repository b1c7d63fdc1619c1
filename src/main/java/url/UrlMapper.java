/*
 * Contract for mapping a source URL to a URL; the mapping may throw MalformedURLException.
 */
package url;

import java.net.MalformedURLException;
import java.net.URL;

public interface UrlMapper {

	URL map(URL source) throws MalformedURLException;
}
