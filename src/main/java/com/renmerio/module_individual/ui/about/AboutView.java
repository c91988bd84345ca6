/*
 * Interface declaring no methods, so implementing it requires nothing.
 */
package com.renmerio.module_individual.ui.about;

public interface AboutView {
}
