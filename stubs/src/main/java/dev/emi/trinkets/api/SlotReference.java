// Stand-in for Trinkets' SlotReference: a slot of an entity's trinket inventory.
package dev.emi.trinkets.api;

public record SlotReference(int index) {
}
