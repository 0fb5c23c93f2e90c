// Stand-in for the ads SDK's mediation adapter creator handed to a native ad loader task.
package app.cache.factory;

public class u9 {
}
