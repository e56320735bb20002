/*
 * Converts a resource under the given options; an implementation may return its input, a new
 * resource, or null.
 */
package app.track;

import app.option.Options;

import resource.Resource;

public interface TrackTransformer
{
	Resource transform(Resource resource1, Options options1);
}
