/*
 * Declares an empty service interface, so implementing it adds no methods to provide.
 */
package com.renmerio.im.basesdk.service

interface IMGroupService
