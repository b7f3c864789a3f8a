/*
 * Empty marker class with no members or state.
 */
package com.valnotix.wagebase;

class WageBaseApplication_ComponentTreeDeps {
}
