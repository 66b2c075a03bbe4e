/*
 * Marker events that carry no data; only their type matters.
 */
package event

class AddCartoonFaceWorkEvent

class RefreshEvent
