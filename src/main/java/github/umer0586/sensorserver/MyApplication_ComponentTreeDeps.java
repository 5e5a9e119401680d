/*
 * An empty package-private class with no fields, constructors or methods.
 */
package github.umer0586.sensorserver;

class MyApplication_ComponentTreeDeps {
}
