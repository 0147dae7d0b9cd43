/*
 * Deprecated subclass of Base that declares no members of its own.
 */
package legacy;

import base.Base;

@Deprecated
public class LegacyAlias extends Base {}
