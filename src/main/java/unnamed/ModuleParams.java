/*
 * Interface whose shared INSTANCE is a DefaultModuleParams created when the interface is
 * initialised.
 */
package unnamed;

public interface ModuleParams {

    ModuleParams INSTANCE = new DefaultModuleParams();
}
