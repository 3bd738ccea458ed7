/* Stand-in for Realm (native only): the base class of stored models. */
package io.realm;

public abstract class RealmObject {
}
