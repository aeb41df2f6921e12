// Stand-in for Firebase's events Publisher that data-collection settings are given.
package com.google.firebase.events;

public interface Publisher {
}
