/*
 * Empty class with no fields or methods.
 */
package com.tencent.rapidapp.business.party.newmember.placeholder;

public class PartyPlaceholder {
}
