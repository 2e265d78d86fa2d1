#!/usr/bin/env python3
"""Stand-in for the dispatch server of ProCAD Mobile 8 (the real server can't be had here).

A small working replacement on Python's standard library: it answers the app's calls
(POST /GW/<method> with a JSON body, and GET /GW/GetMeterData/<DeviceID>/<TripID>) from state
held in memory and seeded from dispatch_data.json. It does the work from what the app sends:
logins checked and bound to the DeviceID, trips walked through their statuses in order,
closings, mileage, inventory, texts, meters summed from the posted positions, open-board
distances and the airport (TIA) staging queues. The card payment service is billing and is
not rebuilt: GetCreditCardPmt always answers unpaid.

    python3 stubs/dispatch_server.py [--port N] [--data FILE]

--port 0 (the default) picks a free port; the first line printed is "Listening on http://HOST:PORT".
"""
import argparse
import base64
import json
import math
import os
import threading
from datetime import datetime, timedelta
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

STATUS_NAMES = {9: "Offered", 1: "Accepted", 2: "EnRoute", 3: "At Pickup", 4: "Loaded", 5: "At Destination"}
# The status word the app posts -> (screen status it needs, screen status it sets).
STEPS = {"Accepted": (9, 1), "EnRoute": (1, 2), "AtPickup": (2, 3), "Loaded": (3, 4), "AtDestination": (4, 5)}
ZONES = {22: "staging", 33: "red", 44: "blue"}
# Keys the app reads from every reply of these methods, refusals included.
REFUSAL_KEYS = {"PostInventoryAdd": {"InventoryReturn": 0}, "PostInventoryRemove": {"InventoryReturn": 0},
                "LogOut": {"StatusChange": 0}}
ROW_DEFAULTS = {"PickupLot": "", "DestLot": "", "Escort": 0, "RouteNumber": 0, "RouteStop": 0,
                "AccountMobileTripScreensID": 0, "AccountUseMobileTripScreen": 0, "RateMobileTripScreensID": 0,
                "MultiLoadID": 0, "ATripFlag": 0, "MobileWhatType": 0}
DETAIL_DEFAULTS = {"AdditionalRiders": 0, "RequiredWaitFlag": 0, "O2Pickup": 0, "RequireSignature": 0,
                   "SignatureCaptured": 0, "IsReturnTrip": 0, "CashTripShowMeter": False, "TripInstructions": ""}


class Refused(Exception):
    """A request the server turns down; its text is the reply's message."""


def miles_between(a, b):
    lat1, lon1, lat2, lon2 = map(math.radians, (a[0], a[1], b[0], b[1]))
    h = math.sin((lat2 - lat1) / 2) ** 2 + math.cos(lat1) * math.cos(lat2) * math.sin((lon2 - lon1) / 2) ** 2
    return 3958.8 * 2 * math.asin(math.sqrt(h))


def day(d):
    return f"{d.month}/{d.day}/{d.year}"


class Dispatch:
    def __init__(self, data):
        self.data = data
        self.lock = threading.Lock()
        self.next_schedule, self.next_trip, self.next_staging = 5000, 9001, 1
        self.drivers = {d["DriverNumber"]: dict(d, clock=None, signature=None) for d in data["drivers"]}
        for driver in self.drivers.values():
            if driver.get("ClockedIn"):
                self.next_schedule += 1
                driver["clock"] = {"ScheduleID": self.next_schedule, "since": datetime.now() - timedelta(hours=2)}
        self.vehicles = {v["VehicleNumber"]: dict(v, Inventory=set(v["Inventory"]), position=None,
                                                   status="Available", status_time=datetime.now())
                         for v in data["vehicles"]}
        self.trips = {t["TripID"]: dict(t, Status=STATUS_NAMES[t["MobileTripScreenStatus"]], notes=[])
                      for t in data["trips"]}
        for t in data["open_board"]:
            self.trips[t["TripID"]] = dict(t, DriverNumber=None, Status="Open", notes=[])
        self.past = [dict(t, Status="Closed", TripDate=day(datetime.now() - timedelta(days=t["DaysAgo"])))
                     for t in data["past_trips"]]
        self.texts = [dict(t) for t in data["texts"]]
        self.sessions = {}     # DeviceID -> {"driver", "vehicle", "logged_in"}
        self.devices = set()
        self.meters = {}       # TripID -> meter state
        self.errors, self.audio = [], []
        self.queues = {"staging": [], "red": [], "blue": []}
        for v in data["tia_vehicles"]:
            self.queues[v["Zone"]].append(self.queue_entry(v["VehicleID"], v["VehicleNumber"], v["VehType2"]))

    # ----- common -----------------------------------------------------------------------------
    def handle(self, method, body):
        with self.lock:
            fn = getattr(self, "m_" + method, None)
            if fn is None:
                return {"status": False, "message": "Unknown method " + method}
            session = self.sessions.get(body.get("DeviceID", ""))
            if session and body.get("Latitude") and body.get("Longitude"):
                self.move_vehicle(session["vehicle"], (float(body["Latitude"]), float(body["Longitude"])))
            try:
                reply = fn(body, session)
            except Refused as e:
                reply = dict(REFUSAL_KEYS.get(method, {}), status=False, message=str(e))
            return dict({"status": True, "message": "Ok"}, **reply)

    def driver(self, session):
        if not session or not session["logged_in"]:
            raise Refused("This tablet is not logged in")
        return self.drivers[session["driver"]]

    def vehicle(self, session):
        if not session:
            raise Refused("This tablet is not logged in")
        return self.vehicles[session["vehicle"]]

    def set_status(self, vehicle, status):
        vehicle["status"], vehicle["status_time"] = status, datetime.now()

    def my_trip(self, body, session, key="TripID"):
        driver = self.driver(session)
        trip = self.trips.get(int(body.get(key, 0)))
        if trip is None or trip["DriverNumber"] != driver["DriverNumber"]:
            raise Refused(f"Trip {body.get(key)} is not one of your trips")
        return trip

    def active_trips(self, driver):
        return sorted((t for t in self.trips.values() if t["DriverNumber"] == driver["DriverNumber"]),
                      key=lambda t: t["PickupTime"])

    def closed_on(self, driver, date):
        return [t for t in self.past if t["DriverNumber"] == driver["DriverNumber"]
                and datetime.strptime(t["TripDate"], "%m/%d/%Y").date() == date]

    def row(self, trip, extra=()):
        keys = ["TripID", "Status", "TransportName", "TransportType", "TripRate", "PickupTime", "AppointmentTime",
                "PickupName", "PickupAddress2", "PickupCity", "DestName", "DestAddress2", "DestCity", *ROW_DEFAULTS, *extra]
        return {k: trip.get(k, ROW_DEFAULTS.get(k, DETAIL_DEFAULTS.get(k, ""))) for k in keys}

    # ----- device, login, status ----------------------------------------------------------------
    def m_SendNewDeviceID(self, body, session):
        if not body.get("DeviceID"):
            raise Refused("No Device ID sent")
        self.devices.add(body["DeviceID"])
        return {"message": "Device registered"}

    def m_PostErrorMessage(self, body, session):
        self.errors.append({k: body.get(k) for k in ("DeviceID", "Module", "Routine", "Message", "Stack")})
        return {"message": "Error logged"}

    def m_DriverLogin(self, body, session):
        driver = self.drivers.get(body.get("DriverNumber"))
        if driver is None or driver["Password"] != body.get("Password"):
            raise Refused("Invalid driver number or password")
        vehicle = self.vehicles.get(body.get("VehicleNumber"))
        if vehicle is None:
            raise Refused(f"Vehicle {body.get('VehicleNumber')} is not known")
        if body.get("DeviceID") not in self.devices:
            raise Refused("This tablet is not registered, please run System Setup")
        self.sessions[body["DeviceID"]] = {"driver": driver["DriverNumber"], "vehicle": vehicle["VehicleNumber"], "logged_in": True}
        self.set_status(vehicle, "Available")
        keys = ("MobileRequireTimeClock", "MobileShowBonusData", "MobileBlockOpenBoard", "MobileUseMeter", "MobileSingleTrip",
                "TIA_Access", "LoginRequireInventory", "LoginRequireMileage", "TIA_Staging")
        reply = {k: driver[k] for k in keys}
        reply.update(self.clock_times(driver), VehicleID=vehicle["VehicleID"], DriverClockedIn=1 if driver["clock"] else 0,
                     ScheduleID=driver["clock"]["ScheduleID"] if driver["clock"] else 0,
                     DayTripCount=len(self.closed_on(driver, datetime.now().date())), message="Login accepted")
        return reply

    def clock_times(self, driver):
        clock = driver["clock"]
        on_clock = int((datetime.now() - clock["since"]).total_seconds() // 60) if clock else 0
        return {"TimeOnClock": f"{on_clock // 60}:{on_clock % 60:02d}", "ClockedInTime": clock["since"].strftime("%H:%M") if clock else ""}

    def m_LogOut(self, body, session):
        vehicle, driver = self.vehicle(session), self.driver(session)
        if int(body["Mileage"]) < vehicle["LastMileage"]:
            raise Refused(f"Ending mileage is below the last reading {vehicle['LastMileage']}")
        vehicle["LastMileage"] = int(body["Mileage"])
        session["logged_in"] = False
        self.set_status(vehicle, "Logged Out")
        return {"StatusChange": 1, "message": f"Driver {driver['DriverNumber']} logged out"}

    def m_GetDriverStatus(self, body, session):
        driver, vehicle = self.driver(session), self.vehicle(session)
        entry = self.queue_of(vehicle["VehicleID"])[1]
        in_area = self.in_tia(vehicle)
        in_meter_zone = self.in_tia(vehicle, "meter_zone_radius_miles")
        return {**self.clock_times(driver), "VehicleStatus": vehicle["status"], "StatusTime": vehicle["status_time"].strftime("%H:%M"),
                "TripCount": len(self.active_trips(driver)), "DayTripCount": len(self.closed_on(driver, datetime.now().date())),
                "DriverClockedIn": 1 if driver["clock"] else 0, "TIA_Area": 1 if in_area else 0,
                "TIA_StagingID": entry["StagingID"] if entry else 0, "WhatMeterButton": 2 if in_meter_zone else 1}

    def m_PostHomePage(self, body, session):
        driver, vehicle = self.driver(session), self.vehicle(session)
        today = datetime.now().date()
        month = [t for t in self.past if t["DriverNumber"] == driver["DriverNumber"]
                 and datetime.strptime(t["TripDate"], "%m/%d/%Y").date().replace(day=1) == today.replace(day=1)]
        bonus = self.data["bonus_per_trip"]
        return {"CompanyMessage": self.data["company_message"], "VehicleMessage": vehicle["VehicleMessage"],
                "DriverMessage": driver["DriverMessage"], "BonusDay": bonus * len(self.closed_on(driver, today)),
                "BonusMTD": bonus * len(month)}

    def m_ClockIn(self, body, session):
        driver = self.driver(session)
        if driver["clock"]:
            return {"status": False, "ScheduleID": driver["clock"]["ScheduleID"], "message": "You are already clocked in"}
        self.next_schedule += 1
        driver["clock"] = {"ScheduleID": self.next_schedule, "since": datetime.now()}
        return {"ScheduleID": self.next_schedule, "message": "Clocked in"}

    def m_ClockOut(self, body, session):
        driver = self.driver(session)
        clock = driver["clock"]
        if not clock or clock["ScheduleID"] != int(body.get("ScheduleID", 0)):
            return {"status": False, "ScheduleID": 0, "message": "You are not clocked in on that schedule"}
        driver["clock"] = None
        return {"ScheduleID": clock["ScheduleID"], "message": "Clocked out"}

    def m_GetStatusList(self, body, session):
        self.driver(session)
        return {"StatusList": self.data["statuses"]}

    def m_PostStatusChange(self, body, session):
        self.driver(session)
        status = body.get("Status")
        if status not in [s["StatusItem"] for s in self.data["statuses"]]:
            raise Refused(f"Unknown status {status}")
        self.set_status(self.vehicle(session), status)
        return {"message": f"Status changed to {status}"}

    # ----- trips --------------------------------------------------------------------------------
    def m_GetDriverTripList(self, body, session):
        trips = self.active_trips(self.driver(session))
        if not trips:
            return {"message": "No Active Trips Found For Driver", "TripList": []}
        return {"message": f"{len(trips)} trips", "TripList": [self.row(t) for t in trips]}

    def m_GetDriverTrip(self, body, session):
        trip = self.my_trip(body, session)
        detail = dict(DETAIL_DEFAULTS, **ROW_DEFAULTS)
        detail.update({k: v for k, v in trip.items() if k not in ("notes", "Pickup", "Dest", "DriverNumber")})
        return {"TripList": [detail]}

    def m_PostDriverTripStatus(self, body, session):
        trip = self.my_trip(body, session)
        word = body.get("TripStatus")
        if word not in STEPS:
            raise Refused(f"Unknown trip status {word}")
        needs, sets = STEPS[word]
        if trip["MobileTripScreenStatus"] != needs:
            return {"StatusChangeCode": 0, "message": f"Trip {trip['TripID']} is {trip['Status']}, it can't be set {word} now"}
        trip.update(MobileTripScreenStatus=sets, Status=STATUS_NAMES[sets])
        if word == "Accepted":
            trip.update(MobileWhatType=0, ATripFlag=0)
        else:
            self.set_status(self.vehicle(session), STATUS_NAMES[sets])
        return {"StatusChangeCode": 1, "message": f"Trip {trip['TripID']} is {STATUS_NAMES[sets]}"}

    def m_PostReturnTripInstructions(self, body, session):
        trip = self.my_trip(body, session)
        if not body.get("Instructions", "").strip():
            return {"ReturnCode": 0, "message": "No instructions were sent"}
        trip["ReturnInstructions"] = body["Instructions"]
        return {"ReturnCode": 1, "message": f"Return trip instructions sent for trip {trip['TripID']}"}

    def m_PostTripNotes(self, body, session):
        trip = self.my_trip(body, session)
        if not body.get("Note", "").strip():
            raise Refused("The note is empty")
        trip["notes"].append(body["Note"])
        return {"message": f"Note added to trip {trip['TripID']}"}

    def decode(self, text, what):
        try:
            raw = base64.b64decode("".join((text or "").split()), validate=True)
        except ValueError:
            raw = b""
        if not raw:
            raise Refused(f"The {what} could not be read")
        return raw

    def m_PostTripSignature(self, body, session):
        trip = self.my_trip(body, session)
        self.decode(body.get("Signature"), "signature")
        trip["SignatureCaptured"] = 1
        return {"message": f"Client signature saved for trip {trip['TripID']}"}

    def m_PostDriverSignature(self, body, session):
        driver = self.driver(session)
        driver["signature"] = self.decode(body.get("Signature"), "signature")
        return {"message": "Driver signature saved"}

    def m_GetTripNoShowList(self, body, session):
        self.driver(session)
        return {"TripDispoList": self.data["no_show_reasons"]}

    def m_PostNoShowTrip(self, body, session):
        trip = self.my_trip(body, session)
        reasons = {r["TripDispositionID"]: r["DispoDescription"] for r in self.data["no_show_reasons"]}
        reason = reasons.get(int(body.get("TripDispositionID", 0)))
        if reason is None:
            raise Refused("Unknown no-show reason")
        if trip["MobileTripScreenStatus"] in (4, 5):
            return {"StatusChangeCode": 0, "message": "The client is already loaded, the trip can't be a no-show"}
        del self.trips[trip["TripID"]]
        self.set_status(self.vehicle(session), "Available")
        return {"StatusChangeCode": 1, "message": f"Trip {trip['TripID']} is a no-show: {reason}"}

    def close(self, trip, body, session, fee):
        del self.trips[trip["TripID"]]
        self.past.append(dict(trip, Status="Closed", TripDate=day(datetime.now()), DriverFee=fee,
                              Payment={k: body.get(k) for k in ("PaymentType", "PaymentReference", "VoucherNumber",
                                                                "CodCollected", "FareAmount", "TipAmount", "LoadedMiles",
                                                                "WaitMinutes", "ReturnTimeID")}))
        self.set_status(self.vehicle(session), "Available")
        return {"StatusChangeCode": 1, "message": f"Trip {trip['TripID']} Closed"}

    def m_PostCloseTrip(self, body, session):
        trip = self.my_trip(body, session)
        if trip["MobileTripScreenStatus"] != 5:
            return {"StatusChangeCode": 0, "message": f"Trip {trip['TripID']} is {trip['Status']}, it must be At Destination to close"}
        if trip.get("RequireSignature") and not trip.get("SignatureCaptured"):
            return {"StatusChangeCode": 0, "message": "This trip needs the client's signature before it is closed"}
        return self.close(trip, body, session, trip["DriverFee"])

    def m_PostCloseFlagTrip(self, body, session):
        trip = self.my_trip(body, session)
        meter = self.meters.get(trip["TripID"])
        if meter and not meter["ended"]:
            return {"StatusChangeCode": 0, "message": "The meter is still running on this trip"}
        if not meter and trip["MobileTripScreenStatus"] != 5:
            return {"StatusChangeCode": 0, "message": f"Trip {trip['TripID']} is {trip['Status']}, it must be At Destination to close"}
        fee = trip.get("DriverFee") or float(body.get("FareAmount", 0)) + float(body.get("TipAmount", 0))
        return self.close(trip, body, session, fee)

    def m_GetDriverPastTripList(self, body, session):
        driver = self.driver(session)
        try:
            date = datetime.strptime(body.get("TripDate", ""), "%m/%d/%Y").date()
        except ValueError:
            raise Refused(f"Not a date: {body.get('TripDate')}")
        trips = self.closed_on(driver, date)
        if not trips:
            return {"message": "No Past Trips Found For Driver", "TripList": []}
        return {"message": f"{len(trips)} trips", "TripList": [self.row(t, ["DriverFee"]) for t in trips]}

    def m_GetCreditCardPmt(self, body, session):
        self.driver(session)
        return {"status": False, "message": f"No card payment received for trip {body.get('TripID')}"}

    def m_GetOpenBoardList(self, body, session):
        self.driver(session)
        vehicle = self.vehicle(session)
        if not vehicle["position"]:
            raise Refused("This vehicle's position is not known yet")
        distance = float(body.get("Distance", 0))
        rows = []
        for t in self.trips.values():
            miles = round(miles_between(vehicle["position"], t["Pickup"]), 1)
            if t["DriverNumber"] is None and miles <= distance:
                rows.append({"TripID": t["TripID"], "DispatchStatusID": 1, "WhatTripScreen": 0, "Status": t["Status"],
                             "PickupTime": t["PickupTime"], "AppointmentTime": t["AppointmentTime"],
                             "PickupAddress2": t["PickupAddress2"], "PickupCity": t["PickupCity"],
                             "TransportType": t["TransportType"], "TripRate": t["TripRate"], "UP": t["UP"], "Miles": miles})
        return {"message": f"{len(rows)} open trips within {distance:g} miles", "OpenBoardList": rows}

    def m_PostOpenBoardRequest(self, body, session):
        driver = self.driver(session)
        trip = self.trips.get(int(body.get("TripID", 0)))
        if trip is None or trip["DriverNumber"] is not None:
            raise Refused(f"Trip {body.get('TripID')} is no longer open")
        trip.update(DriverNumber=driver["DriverNumber"], MobileTripScreenStatus=1, Status=STATUS_NAMES[1])
        return {"message": f"Trip {trip['TripID']} is yours"}

    # ----- meter --------------------------------------------------------------------------------
    def m_PostDeviceData(self, body, session):
        driver = self.driver(session)
        event, trip_id = body.get("Event"), int(body.get("TripID", 0))
        position = (float(body.get("Latitude", 0)), float(body.get("Longitude", 0)))
        if event == "Meter Started":
            if trip_id in self.meters and not self.meters[trip_id]["ended"]:
                raise Refused("A meter is already running on this trip")
            what = int(body.get("whatMeter", 1))
            if what == 3:
                rates = [r for group in self.data["special_rates"].values() for r in group
                         if r["SpecialMeterRatesID"] == int(body.get("MeterTypeID", 0))]
                if not rates:
                    raise Refused("Unknown special rate")
                base, per_mile, wait = rates[0]["Amount"], 0.0, 0.0
            else:
                r = self.data["zone_rates" if what == 2 else "rates"]
                base, per_mile, wait = r["base"], r["per_mile"], r["wait"]
            if trip_id == 0:
                trip_id, self.next_trip = self.next_trip, self.next_trip + 1
                self.trips[trip_id] = dict(TripID=trip_id, DriverNumber=driver["DriverNumber"], MobileTripScreenStatus=4,
                                           Status=STATUS_NAMES[4], TransportName="Meter Trip", TransportType="Ambulatory",
                                           TripRate="Meter", PickupTime=datetime.now().strftime("%H:%M"), AppointmentTime="",
                                           PickupName="Street Pickup", PickupAddress2=f"{position[0]:.5f}, {position[1]:.5f}",
                                           PickupCity="", PickupState="", PickupZipCode="", PickupPhone="", DestName="",
                                           DestAddress2="", DestCity="", DestState="", DestZipCode="", DestPhone="",
                                           EstimatedMiles=0.0, DriverFee=0.0, TripTotal=0.0, ZCloseScreen=2, notes=[])
            else:
                self.my_trip({"TripID": trip_id}, session)
            self.meters[trip_id] = {"running": True, "ended": False, "position": position, "miles": 0.0,
                                    "base": base, "per_mile": per_mile, "wait": wait}
        else:
            meter = self.meters.get(trip_id)
            if meter is None or meter["ended"]:
                raise Refused(f"No meter is running on trip {trip_id}")
            if meter["running"] and all(position):
                if all(meter["position"]):
                    meter["miles"] += miles_between(meter["position"], position)
                meter["position"] = position
            if event == "Meter Paused":
                meter["running"] = False
            elif event == "Meter Resumed":
                meter.update(running=True, position=position)
            elif event == "Meter Ended":
                meter.update(running=False, ended=True)
        meter = self.meters[trip_id]
        return dict(self.meter_reading(meter), TripID=trip_id, BaseRateFee=meter["base"],
                    CostPerPartMileFee=meter["per_mile"], WaitFee=meter["wait"], message=event)

    def meter_reading(self, meter):
        return {"FareAmount": round(meter["base"] + meter["miles"] * meter["per_mile"], 2),
                "CurrentMiles": round(meter["miles"], 2)}

    def meter_data(self, device_id, trip_id):
        with self.lock:
            session = self.sessions.get(device_id)
            trip = self.trips.get(trip_id) or next((t for t in self.past if t["TripID"] == trip_id), None)
            meter = self.meters.get(trip_id)
            if not session or not trip or not meter or trip["DriverNumber"] != session["driver"]:
                return {"Result": "No Meter Data"}
            return dict(self.meter_reading(meter), Result="Good")

    def m_GetSpecialMeterRates(self, body, session):
        self.driver(session)
        rates = self.data["special_rates"].get(body.get("RateGroup"))
        if rates is None:
            raise Refused(f"No special rates for {body.get('RateGroup')}")
        return {"MeterList": rates}

    # ----- airport (TIA) staging ------------------------------------------------------------------
    def queue_entry(self, vehicle_id, number, veh_type):
        self.next_staging += 1
        return {"VehicleID": vehicle_id, "VehicleData": f"{number} {veh_type}", "VehType2": veh_type, "RejectFlag": 0,
                "IsLoading": 0, "MoveToZone": 0, "StagingID": self.next_staging, "since": datetime.now()}

    def queue_of(self, vehicle_id):
        for name, queue in self.queues.items():
            for entry in queue:
                if entry["VehicleID"] == vehicle_id:
                    return name, entry
        return None, None

    def in_tia(self, vehicle, radius="radius_miles"):
        """Inside the staging area, or with radius="meter_zone_radius_miles" the special meter zone."""
        tia = self.data["tia"]
        return bool(vehicle["position"]) and miles_between(vehicle["position"], tia["center"]) <= tia[radius]

    def move_vehicle(self, number, position):
        vehicle = self.vehicles[number]
        vehicle["position"] = position
        name, entry = self.queue_of(vehicle["VehicleID"])
        if self.in_tia(vehicle) and entry is None:
            self.queues["staging"].append(self.queue_entry(vehicle["VehicleID"], number, vehicle["VehType2"]))
        elif not self.in_tia(vehicle) and entry is not None:
            self.queues[name].remove(entry)
        self.assign_moves()

    def has_tablet(self, vehicle_id):
        return any(s["logged_in"] and self.vehicles[s["vehicle"]]["VehicleID"] == vehicle_id for s in self.sessions.values())

    def assign_moves(self):
        """A zone with room asks the first staged vehicle (with a tablet, not rejecting) to come."""
        tia = self.data["tia"]
        for code, zone, capacity in ((33, "red", tia["red_capacity"]), (44, "blue", tia["blue_capacity"])):
            staging = self.queues["staging"]
            room = capacity - len(self.queues[zone]) - sum(1 for e in staging if e["MoveToZone"] == code)
            for entry in staging:
                if room <= 0:
                    break
                if not entry["MoveToZone"] and not entry["RejectFlag"] and self.has_tablet(entry["VehicleID"]):
                    entry["MoveToZone"] = code
                    room -= 1

    def to_zone(self, entry, zone):
        name, _ = self.queue_of(entry["VehicleID"])
        self.queues[name].remove(entry)
        entry.update(MoveToZone=0, RejectFlag=0, IsLoading=0, since=datetime.now())
        self.queues[zone].append(entry)
        self.assign_moves()

    def my_entry(self, session):
        self.driver(session)
        name, entry = self.queue_of(self.vehicle(session)["VehicleID"])
        if entry is None:
            raise Refused("This vehicle is not in the TIA area")
        return name, entry

    def m_PostTIA_StagingList(self, body, session):
        self.driver(session)
        vehicle = self.vehicle(session)
        _, entry = self.queue_of(vehicle["VehicleID"])

        def rows(zone, flag):
            queue = self.queues[zone]
            return [{"VehicleData": e["VehicleData"], "VehicleID": e["VehicleID"], flag: e[flag]} for e in queue] or \
                [{"VehicleData": "No Vehicles", "VehicleID": 0, flag: 0}]
        return {"StagingList": rows("staging", "RejectFlag"), "RedZoneList": rows("red", "IsLoading"),
                "BlueZoneList": rows("blue", "IsLoading"), "MoveToZone": entry["MoveToZone"] if entry else 0,
                "RejectFlag": entry["RejectFlag"] if entry else 0, "StarterFlag": vehicle["StarterFlag"]}

    def m_PostTIA_ZoneMove(self, body, session):
        _, entry = self.my_entry(session)
        zone = ZONES.get(int(body.get("Zone", 0)))
        if zone is None:
            raise Refused("Unknown zone")
        if zone != "staging" and len(self.queues[zone]) >= self.data["tia"][zone + "_capacity"]:
            raise Refused(f"The {zone} zone is full")
        self.to_zone(entry, zone)
        return {"message": f"Moved to {zone}"}

    def m_PostTIA_AcceptReject(self, body, session):
        _, entry = self.my_entry(session)
        zone = int(body.get("Zone", 0))
        if zone not in ZONES or (zone != 22 and entry["MoveToZone"] != zone):
            raise Refused("There is no such zone request for this vehicle")
        if int(body.get("AcceptReject", 0)) == 1:
            self.to_zone(entry, ZONES[zone])
            return {"message": f"On the way to {ZONES[zone]}"}
        entry.update(MoveToZone=0, RejectFlag=1)
        self.assign_moves()
        return {"message": "Zone request rejected"}

    def set_reject(self, session, flag):
        name, entry = self.my_entry(session)
        if name != "staging":
            raise Refused("Only a vehicle in staging can reject")
        entry.update(RejectFlag=flag, MoveToZone=0)
        self.assign_moves()
        return {"message": "Reject set" if flag else "Reject cleared"}

    def m_PostTIA_SetReject(self, body, session):
        return self.set_reject(session, 1)

    def m_PostTIA_ClearReject(self, body, session):
        return self.set_reject(session, 0)

    def m_PostTIA_IsLoadingUnLoading(self, body, session):
        name, entry = self.my_entry(session)
        if name == "staging":
            raise Refused("Only a vehicle in the red or blue zone can load")
        entry["IsLoading"] = 1 if int(body.get("Loading", 0)) else 0
        return {"message": "Loading" if entry["IsLoading"] else "Unloaded"}

    def m_PostTIA_StagingCount(self, body, session):
        driver = self.driver(session)
        staging = self.queues["staging"]
        waits = [(datetime.now() - e["since"]).total_seconds() / 60 for e in staging]
        return {"StagingCount": len(staging), "AverageCount": int(sum(waits) / len(waits)) if waits else 0,
                "TIAAccess": driver["TIA_Access"]}

    def m_PostTIA_ArrivalTimes(self, body, session):
        self.driver(session)
        hours = {}
        for flight in self.data["flights"]:
            hour = flight["Arrives"][:2] + ":00"
            hours[hour] = hours.get(hour, 0) + 1
        return {"ArrivalTimesList": [{"Hour": h, "Count": c} for h, c in sorted(hours.items())]}

    def m_PostTIA_StagingVehicleTypeList(self, body, session):
        self.driver(session)
        return {"VehTypeList": self.data["tia_vehicle_types"]}

    def m_PostTIA_DriverChangeRequest(self, body, session):
        name, _ = self.my_entry(session)
        zone = {"DvrStagingToRed": 33, "DvrStagingToBlue": 44}.get(body.get("Request"))
        if zone is None or name == "staging":
            raise Refused("Only a vehicle in the red or blue zone can request a vehicle")
        for entry in self.queues["staging"]:
            if entry["VehType2"] == body.get("VehType2") and not entry["MoveToZone"]:
                if self.has_tablet(entry["VehicleID"]):
                    entry["MoveToZone"] = zone
                else:
                    self.to_zone(entry, ZONES[zone])
                return {"message": f"Vehicle {entry['VehicleData']} sent to the {ZONES[zone]} zone"}
        raise Refused(f"No {body.get('VehType2')} vehicle is waiting in staging")

    # ----- vehicle items ------------------------------------------------------------------------
    def m_PostVehicleMileage(self, body, session):
        vehicle = self.vehicle(session)
        mileage = int(body.get("Mileage", 0))
        if mileage < vehicle["LastMileage"]:
            return {"status": False, "MileageReturn": vehicle["LastMileage"],
                    "message": f"Mileage is below the last reading {vehicle['LastMileage']}"}
        vehicle["LastMileage"] = mileage
        return {"MileageReturn": 0, "message": f"Mileage {mileage} recorded"}

    def m_PostInventoryAdd(self, body, session):
        self.driver(session)
        vehicle, item = self.vehicle(session), body.get("InventoryID", "").strip()
        if not item or item in vehicle["Inventory"]:
            raise Refused(f"{item} is already in vehicle {vehicle['VehicleNumber']}")
        vehicle["Inventory"].add(item)
        return {"InventoryReturn": 1, "message": f"{item} added"}

    def m_PostInventoryRemove(self, body, session):
        self.driver(session)
        vehicle, item = self.vehicle(session), body.get("InventoryID", "").strip()
        if item not in vehicle["Inventory"]:
            raise Refused(f"{item} is not in vehicle {vehicle['VehicleNumber']}")
        vehicle["Inventory"].discard(item)
        return {"InventoryReturn": 1, "message": f"{item} removed"}

    # ----- texts and voice ----------------------------------------------------------------------
    def m_GetTextMessages(self, body, session):
        driver = self.driver(session)
        mine = [t for t in self.texts if t["DriverNumber"] == driver["DriverNumber"]]
        rows = [{"TextMessage": t["TextMessage"], "Direction": t["Direction"], "Viewed": t["Viewed"]} for t in mine]
        for t in mine:
            t["Viewed"] = True
        return {"TextList": rows}

    def m_SendTextMessage(self, body, session):
        driver = self.driver(session)
        if not body.get("TextMessage", "").strip():
            raise Refused("The text is empty")
        self.texts.append({"DriverNumber": driver["DriverNumber"], "TextMessage": body["TextMessage"],
                           "Direction": "To Dispatch", "Viewed": True})
        return {"message": "Text sent"}

    def m_SendAudio(self, body, session):
        driver = self.driver(session)
        audio = self.decode(body.get("Audio"), "recording")
        self.audio.append((driver["DriverNumber"], audio))
        return {"message": f"Voice message received ({len(audio)} bytes)"}


def serve(dispatch, port, host="127.0.0.1"):
    class Handler(BaseHTTPRequestHandler):
        def reply(self, payload):
            data = json.dumps(payload).encode()
            self.send_response(200)
            self.send_header("Content-Type", "application/json")
            self.send_header("Content-Length", str(len(data)))
            self.end_headers()
            self.wfile.write(data)

        def do_POST(self):
            parts = self.path.strip("/").split("/")
            if len(parts) != 2 or parts[0] != "GW":
                self.send_error(404)
                return
            try:
                body = json.loads(self.rfile.read(int(self.headers.get("Content-Length", 0))) or b"{}")
            except ValueError:
                self.reply({"status": False, "message": "The request is not JSON"})
                return
            self.reply(dispatch.handle(parts[1], body))

        def do_GET(self):
            parts = self.path.strip("/").split("/")
            if len(parts) != 4 or parts[:2] != ["GW", "GetMeterData"] or not parts[3].isdigit():
                self.send_error(404)
                return
            self.reply(dispatch.meter_data(parts[2], int(parts[3])))

        def log_message(self, fmt, *args):
            pass

    server = ThreadingHTTPServer((host, port), Handler)
    print(f"Listening on http://{host}:{server.server_address[1]}", flush=True)
    server.serve_forever()


if __name__ == "__main__":
    parser = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    parser.add_argument("--port", type=int, default=0)
    parser.add_argument("--data", default=os.path.join(os.path.dirname(os.path.abspath(__file__)), "dispatch_data.json"))
    args = parser.parse_args()
    with open(args.data) as f:
        serve(Dispatch(json.load(f)), args.port)
