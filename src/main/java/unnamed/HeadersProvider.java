/*
 * Redeclares ResponseSource's getHeaders, typed as a map from each header name to its list of
 * values.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface HeadersProvider extends ResponseSource {
	@Override
	Map<String, List<String>> getHeaders();
}
