// Stand-in for the ads SDK's client factory that native ad loader tasks (a92) start from.
package app.cache.factory;

public class s82 {
}
